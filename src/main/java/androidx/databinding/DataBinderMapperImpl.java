package androidx.databinding;

/**
 * The mapper DataBindingUtil creates, as the data-binding compiler writes it: it hands every layout
 * on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ren.yinbao.tuner.DataBinderMapperImpl());
    }
}
