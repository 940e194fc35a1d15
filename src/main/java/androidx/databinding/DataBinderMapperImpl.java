package androidx.databinding;

/**
 * The data-binding annotation processor generates this mapper in every app: DataBindingUtil loads
 * it by this name, and it hands on to the app module's mapper and, through it, to every module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new in.fenteza.android.DataBinderMapperImpl());
  }
}
