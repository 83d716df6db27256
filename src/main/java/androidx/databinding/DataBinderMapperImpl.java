package androidx.databinding;

/**
 * Entry mapper that the data-binding runtime loads: it joins this app's layouts, through
 * ir.galreren.DataBinderMapperImpl and the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    public DataBinderMapperImpl() {
        addMapper(new ir.galreren.DataBinderMapperImpl());
    }
}
