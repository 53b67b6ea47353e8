package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil asks. It brings in the app module's mapper, which in turn
 * names the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new uk.brinerix.template.DataBinderMapperImpl());
  }
}
