// Stand-in for NetworkLibs (com.carlt.networklibs): the kind of network the device is on; AUTO in
// an @NetWork method asks for every change.
package com.carlt.networklibs;

public enum NetType {
    AUTO, WIFI, MOBILE, NONE
}
