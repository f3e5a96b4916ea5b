package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates (the data binding compiler writes it for each app): it
 * hands every layout on to the app's own mapper, com.evdador.russianworld.DataBinderMapperImpl,
 * and through that one's dependencies to the library's mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private is enough, since DataBindingUtil in this same package creates it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.evdador.russianworld.DataBinderMapperImpl());
  }
}
