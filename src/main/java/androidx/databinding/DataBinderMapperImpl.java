package androidx.databinding;

/**
 * The application's merged data binding mapper: the class that the library's DataBindingUtil creates for
 * every binding it inflates or binds (DataBindingUtil.setContentView, ViewDataBinding.bind ...). It starts
 * from the app's own mapper, whose collectDependencies() brings in the mappers of the other binding
 * modules (com.dramevik.mobileid.*, the library's baseAdapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dortavan.eid.DataBinderMapperImpl());
    }
}
