package app.media.metadata.dvb;

import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;

/** media3's AppInfoTable (a control code and a URL) under the first commit's name, as AppearanceCreator builds it. */
public final class AppInfoTableEntry {
  public final AppInfoTable entry;

  public AppInfoTableEntry(int controlCode, String url) {
    this.entry = new AppInfoTable(controlCode, url);
  }
}
