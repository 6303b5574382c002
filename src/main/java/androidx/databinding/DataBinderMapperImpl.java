package androidx.databinding;

/**
 * The app's merged mapper, as the data-binding compiler generates it: DataBindingUtil loads this
 * class by name and asks the module mappers for each layout's binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new client.comm.baoding.DataBinderMapperImpl());
        addMapper(new client.comm.commlib.DataBinderMapperImpl());
    }
}
