/*
 * Builds the merged mapper in its constructor by adding the app's own mapper. Lookups then go
 * through MergedDataBinderMapper.
 */
package androidx.databinding;

/**
 * The top-level mapper that DataBindingUtil loads by this name: it merges the app's mapper with
 * the mappers the app's mapper depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dravarel.discovery.DataBinderMapperImpl());
    }
}
