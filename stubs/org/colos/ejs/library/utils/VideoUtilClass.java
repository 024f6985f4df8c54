// Plain stand-in for org.colos.ejs.library.utils.VideoUtilClass of the simulation framework: video
// capture is not rebuilt, and nothing here uses it.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
