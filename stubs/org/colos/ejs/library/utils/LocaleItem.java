// Stand-in for org.colos.ejs.library.utils.LocaleItem of the simulation framework: a language the
// simulation can be shown in, or the default item for the texts written in the code.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public class LocaleItem {
  private static final LocaleItem DEFAULT_ITEM = new LocaleItem(Locale.ROOT);
  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  /** "_default_" gives the default item, a known language code such as "es" or "es_ES" its item, anything else null */
  public static LocaleItem getLocaleItem(String name) {
    if ("_default_".equals(name)) return DEFAULT_ITEM;
    if (name == null) return null;
    String[] parts = name.split("_");
    if (parts.length > 2 || !Arrays.asList(Locale.getISOLanguages()).contains(parts[0])) return null;
    if (parts.length == 1) return new LocaleItem(new Locale(parts[0]));
    if (!Arrays.asList(Locale.getISOCountries()).contains(parts[1])) return null;
    return new LocaleItem(new Locale(parts[0], parts[1]));
  }

  public boolean isDefaultItem() { return locale.equals(Locale.ROOT); }

  public Locale getLocale() { return locale; }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleItem && locale.equals(((LocaleItem) other).locale);
  }

  @Override
  public int hashCode() { return Objects.hashCode(locale); }
}
