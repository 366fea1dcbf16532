package com.welnefen.ads.internals.config;

/** The ads SDK's start-up parameters; the plug-in reads none of them. */
public class SdkInitParams {
}
