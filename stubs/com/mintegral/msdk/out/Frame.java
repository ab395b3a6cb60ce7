// Stand-in for a Mintegral frame of campaigns (only a type here).
package com.mintegral.msdk.out;

public class Frame {
}
