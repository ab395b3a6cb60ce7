package com.welvenor.filters.cartoon;

// The adjustable colour stage at the head of a group: the keyed values of ColourAdjustFilter.
public class FilterChain extends ColourAdjustFilter {

    public void setFloat(String key, float value) {
        setParameter(key, value);
    }

    public float getFloat(String key) {
        return getParameter(key);
    }
}
