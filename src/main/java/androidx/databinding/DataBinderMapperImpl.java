package androidx.databinding;

/**
 * The application's mapper, the one DataBindingUtil loads: it merges the app module's mapper and,
 * through its dependencies, the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.weldatra.advodroid.DataBinderMapperImpl());
    }
}
