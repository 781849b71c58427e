// Stand-in for the GDT ad SDK's splash ad; only used as a field's type.
package com.qq.e.ads.splash;

public class SplashAD {
}
