// Stand-in for androidx.databinding.DataBinderMapperImpl, the mapper DataBindingUtil asks: it merges
// the app's own mapper (com.ixdenor.contractor.DataBinderMapperImpl).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixdenor.contractor.DataBinderMapperImpl());
    }
}
