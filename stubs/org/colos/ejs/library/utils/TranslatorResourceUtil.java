// Stand-in for org.colos.ejs.library.utils.TranslatorResourceUtil of the simulation framework: the
// translations of a simulation's texts, read from a resource bundle.
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TranslatorResourceUtil {
  private final String bundleName;

  public TranslatorResourceUtil(String bundleName) { this.bundleName = bundleName; }

  /** The bundle's text for the key in that item's locale, or null when there is none */
  public String getString(String key, LocaleItem localeItem) {
    if (localeItem == null) return null;
    try {
      return ResourceBundle.getBundle(bundleName, localeItem.getLocale(),
          ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_DEFAULT)).getString(key);
    } catch (MissingResourceException exc) {
      return null;
    }
  }
}
