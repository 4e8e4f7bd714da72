package com.weldatra.advodroid.assistantredux;

import java.util.HashMap;
import java.util.Map;

/**
 * The assistant screen's current state: the params its landing cards are mapped with.
 */
public class ReduxState {
    public final Map<String, String> params = new HashMap<>();
}
