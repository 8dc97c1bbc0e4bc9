package androidx.databinding;

/**
 * The app's data-binding mapper: the mappers of the modules with data-binding layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torvato.module_fw_old_photo.DataBinderMapperImpl());
    addMapper(new com.torvato.module_lzqcreation.DataBinderMapperImpl());
  }
}
