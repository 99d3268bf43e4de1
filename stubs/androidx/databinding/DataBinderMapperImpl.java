// Stand-in for androidx.databinding.DataBinderMapperImpl, the class that the data binding compiler
// generates in the app: it hands the app's own mapper, com.xy0.app.AppDataBinderMapper, to the
// runtime (with the mappers that one depends on). The mapper is named by class name so that this
// folder compiles while the app's binding classes are still out of the build.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.xy0.app.AppDataBinderMapper";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("data binding: " + APP_MAPPER + " is missing", e);
        }
    }
}
