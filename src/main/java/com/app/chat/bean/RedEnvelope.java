/*
 * Holds three String values, red_envelope_id, red_envelope_type and greetings, behind plain
 * accessors with no checks, so each stays null until its setter runs.
 */
package com.app.chat.bean;

public class RedEnvelope {
    private String red_envelope_id;
    private String red_envelope_type;

    public String getRed_envelope_id() {
        return red_envelope_id;
    }

    public void setRed_envelope_id(String red_envelope_id) {
        this.red_envelope_id = red_envelope_id;
    }

    public String getRed_envelope_type() {
        return red_envelope_type;
    }

    public void setRed_envelope_type(String red_envelope_type) {
        this.red_envelope_type = red_envelope_type;
    }

    public String getGreetings() {
        return greetings;
    }

    public void setGreetings(String greetings) {
        this.greetings = greetings;
    }

    /**
     * Declared after its accessors, which Java allows without any change in behaviour.
     */
    private String greetings;
}
