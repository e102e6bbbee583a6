// Stand-in for AndroidAutoSize (not served by the registry): marks an activity that keeps the
// system density (no screen adaptation is done here at all).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
