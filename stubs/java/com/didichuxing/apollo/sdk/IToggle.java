// Stand-in for the remote toggle SDK's toggle: on or off, with its parameters.
package com.didichuxing.apollo.sdk;

public interface IToggle {
    boolean allow();

    boolean isOn();

    /** The toggle's parameters; null when the toggle is off. */
    IExperiment experiment();

    /** The same parameters, never null. */
    IExperiment getConfig();
}
