// Stand-in for the ad SDK's base type of an ad it reports on.
package com.nordenor.android.sdk.view;

public abstract class AbstractAdClientView {
}
