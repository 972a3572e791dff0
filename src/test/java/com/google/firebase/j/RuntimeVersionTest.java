package com.google.firebase.j;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RuntimeVersionTest {

    @Test
    public void givesTheRuntimeLibraryVersionText() {
        assertEquals(kotlin.KotlinVersion.CURRENT.toString(), e_2.a());
    }
}
