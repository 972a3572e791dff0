package com.google.firebase.j;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RuntimeVersionTest {

    @Test
    public void givesTheVersionOfTheRuntimeLibraryOnTheClasspath() {
        // The library's jar names its own build as "<version>-release-<n>" in its manifest.
        String jarVersion = kotlin.KotlinVersion.class.getPackage().getImplementationVersion();
        assertEquals(jarVersion.substring(0, jarVersion.indexOf('-')), e_2.a());
    }
}
