// Stand-in for the androidx.databinding.DataBinderMapperImpl that the databinding compiler generates
// into every app: it merges the app's own mapper (com.ixdenor.contractor.DataBinderMapperImpl).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixdenor.contractor.DataBinderMapperImpl());
    }
}
