// Stand-in for the remote toggle SDK's parameter set of a toggle.
package com.didichuxing.apollo.sdk;

public interface IExperiment {
    /** The parameter as the default's type, or the default when missing or of another type. */
    <T> T getParam(String name, T defaultValue);

    int getInt(String name, int defaultValue);
}
