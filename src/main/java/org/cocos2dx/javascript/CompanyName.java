/*
 * An enum of just one constant, so code keyed on it has a single case.
 */
package org.cocos2dx.javascript;

/**
 * The company whose ad ids ADS_KEYS holds.
 */
public enum CompanyName {
    COMPANY_NAME_TONGSHUO
}
