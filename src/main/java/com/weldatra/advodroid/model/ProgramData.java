/*
 * Wraps a single Program passed to the constructor; nothing here reassigns it.
 */
package com.weldatra.advodroid.model;

/** The stored program record. */
public class ProgramData {
    private Program program;

    public ProgramData(Program program) {
        this.program = program;
    }

    public Program getProgram() {
        return program;
    }
}
