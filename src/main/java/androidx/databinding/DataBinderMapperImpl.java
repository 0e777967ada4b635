/*
 * Registers the app package's binding mapper so merged lookups can find its layouts.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ru.bridelin.befit.DataBinderMapperImpl());
  }
}
