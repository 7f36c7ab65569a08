// Stand-in for the com.zg map engine's typhoon forecast agencies: China (BABJ), Hong Kong (VHHH), USA (PGTW), Japan (RJTD).
package com.zg.map.code;

public enum TyphoonForecastAgency { BABJ, VHHH, PGTW, RJTD }
