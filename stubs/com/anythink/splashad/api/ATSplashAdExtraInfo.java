// Stand-in for the AnyThink SDK: extra facts of a dismissed splash ad.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
