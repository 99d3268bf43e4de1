/*
 * Edits compiled classes with ASM, in one of two modes chosen by the first argument. In jetify
 * mode it reads one class, swaps one string constant wherever a method loads it, and writes the
 * result to a new path. Otherwise it collects route table class names from the routes folder by
 * file name. It then rewrites LogisticsCenter.loadRouterMap in place so that, before it returns,
 * it calls register with each of those names.
 */
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Build step (see routes.sh). "jetify IN OUT" copies arouter-compiler's RouteProcessor class with
 * the support-library Fragment name it looks up replaced by AndroidX's, as the Android build's
 * jetifier does for annotation processors. "CLASSES_DIR" adds register("...") for every route root, provider and interceptor
 * table in com/alibaba/android/arouter/routes to LogisticsCenter.loadRouterMap, as ARouter's
 * auto-register plugin does in the Android build.
 */
public class RegisterRoutes {
    public static void main(String[] args) throws Exception {
        if (args[0].equals("jetify")) {
            ClassReader reader = new ClassReader(Files.readAllBytes(new File(args[1]).toPath()));
            // Flags 0 keeps the original max stack and frames, which stays valid because one
            // string constant only ever replaces another.
            ClassWriter writer = new ClassWriter(reader, 0);
            reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
                @Override
                public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                    return new MethodVisitor(Opcodes.ASM9, super.visitMethod(access, name, desc, sig, ex)) {
                        @Override
                        public void visitLdcInsn(Object value) {
                            super.visitLdcInsn("android.support.v4.app.Fragment".equals(value) ? "androidx.fragment.app.Fragment" : value);
                        }
                    };
                }
            }, 0);
            File out = new File(args[2]);
            out.getParentFile().mkdirs();
            Files.write(out.toPath(), writer.toByteArray());
            return;
        }
        File classes = new File(args[0]);
        File center = new File(classes, "com/alibaba/android/arouter/core/LogisticsCenter.class");
        // A missing folder gives null, so no names are collected and loadRouterMap is rewritten
        // with no calls added.
        File[] tables = new File(classes, "com/alibaba/android/arouter/routes").listFiles();
        List<String> names = new ArrayList<>();
        if (tables != null) {
            for (File f : tables) {
                String n = f.getName();
                if (n.startsWith("ARouter$$Root$$") || n.startsWith("ARouter$$Providers$$") || n.startsWith("ARouter$$Interceptors$$")) {
                    // Strips .class and adds the package, so ARouter$$Root$$app.class becomes
                    // com.alibaba.android.arouter.routes.ARouter$$Root$$app; the call order
                    // follows listFiles, whose order is unspecified.
                    names.add("com.alibaba.android.arouter.routes." + n.substring(0, n.length() - ".class".length()));
                }
            }
        }
        ClassReader reader = new ClassReader(Files.readAllBytes(center.toPath()));
        ClassWriter writer = new ClassWriter(reader, 0);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, ex);
                // Other methods get the writer's own visitor back, so ASM copies their code
                // unchanged.
                if (!name.equals("loadRouterMap")) return mv;
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        // Calls go before each void RETURN, so every return path of loadRouterMap
                        // registers all collected tables.
                        if (opcode == Opcodes.RETURN) {
                            for (String n : names) {
                                super.visitLdcInsn(n);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, "com/alibaba/android/arouter/core/LogisticsCenter", "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }

                    @Override
                    public void visitMaxs(int maxStack, int maxLocals) {
                        // Each name takes one stack slot that register pops at once, so a max
                        // stack of at least 1 is enough.
                        super.visitMaxs(Math.max(maxStack, 1), maxLocals);
                    }
                };
            }
        }, 0);
        // Overwrites the class itself; running this mode twice on the same output adds the calls
        // twice.
        Files.write(center.toPath(), writer.toByteArray());
    }
}
