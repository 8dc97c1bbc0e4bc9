/*
 * Builds the app's merged mapper from two module mappers registered in the constructor;
 * MergedDataBinderMapper then consults each added mapper on lookups.
 */
package androidx.databinding;

/**
 * The app's data-binding mapper: the mappers of the modules with data-binding layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.module_hzd_host.DataBinderMapperImpl());
    // the app module's mapper lists no entry for this module, so it is added here
    addMapper(new com.torvato.module_lzqcreation.DataBinderMapperImpl());
  }
}
