// Stand-in for the AnyThink SDK: what an ad callback says of the ad.
package com.anythink.core.api;

public class ATAdInfo {
}
