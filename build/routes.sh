#!/usr/bin/env bash
# What the route plugin of the Android build would do: arouter-compiler's RouteProcessor makes the
# route tables for every @Route class (Java and Kotlin, read from the compiled classes), javac
# compiles them, and RegisterRoutes writes their registration into ARouter's
# LogisticsCenter.loadRouterMap, so that ARouter.init loads them without scanning a dex file.
# usage: routes.sh COMPILE_CLASSPATH
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
t=$top/target
cp="$t/classes:$1"
gen=$t/generated-sources/routes
rm -rf "$gen" "$t/route-tmp"; mkdir -p "$gen" "$t/route-tmp"
classes=()
while IFS= read -r f; do
  pkg=$(sed -n 's/^package \([a-zA-Z0-9_.]*\).*/\1/p' "$f" | head -1)
  name=$(basename "${f%.*}")
  [ -f "$t/classes/${pkg//.//}/$name.class" ] && classes+=("$pkg.$name")
done < <(grep -rlE '^\s*@Route\(' "$t/included-sources" "$top/stubs" --include=*.java --include=*.kt 2>/dev/null || true)
if [ ${#classes[@]} -gt 0 ]; then
  proc=$t/route-tmp/processor
  jar=$(tr ':' '\n' <<< "$1" | grep '/arouter-compiler-' | head -1)
  unzip -q -o "$jar" 'com/alibaba/android/arouter/compiler/processor/RouteProcessor.class' -d "$t/route-tmp/orig"
  java -cp "$cp" "$top/build/RegisterRoutes.java" jetify \
    "$t/route-tmp/orig/com/alibaba/android/arouter/compiler/processor/RouteProcessor.class" \
    "$proc/com/alibaba/android/arouter/compiler/processor/RouteProcessor.class"
  javac -proc:only -implicit:none -processor com.alibaba.android.arouter.compiler.processor.RouteProcessor \
    -AAROUTER_MODULE_NAME=app -cp "$cp" -processorpath "$proc:$cp" -s "$gen" -d "$t/route-tmp" "${classes[@]}"
  find "$gen" -name '*.java' > "$t/route-tmp/sources.txt"
  [ -s "$t/route-tmp/sources.txt" ] && javac -nowarn -proc:none -cp "$cp" -d "$t/classes" @"$t/route-tmp/sources.txt"
fi
# start again from the library's own LogisticsCenter, so a rebuild doesn't register twice
unzip -q -o "$t"/aars/x/com.alibaba.arouter-api-*/classes.jar 'com/alibaba/android/arouter/core/LogisticsCenter.class' -d "$t/classes"
java -cp "$cp" "$top/build/RegisterRoutes.java" "$t/classes"
