package com.syvitor.observer;

/**
 * 亮度变化监听. MainActivity only declares a field of this type.
 */
public class BrightnessObserver {
}
