// Stand-in for org.colos.ejs.library.utils.HtmlPageInfo of the simulation framework: one description page in one language.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String remote, file;

  public HtmlPageInfo(LocaleItem localeItem, String remote, String file) {
    this.localeItem = localeItem;
    this.remote = remote;
    this.file = file;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
