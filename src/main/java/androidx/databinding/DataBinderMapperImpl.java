package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name; it merges the app's mapper and, through its
 * dependencies, the base adapters' one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalnozo.app.hackershrd.DataBinderMapperImpl());
  }
}
