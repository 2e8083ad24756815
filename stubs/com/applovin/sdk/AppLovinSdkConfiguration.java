package com.applovin.sdk;

/** Stand-in for the configuration AppLovin hands back after initialization. */
public class AppLovinSdkConfiguration {
}
