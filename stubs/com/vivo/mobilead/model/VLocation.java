// Stand-in for the Vivo ad SDK's location (an ad service, not rebuilt here).
package com.vivo.mobilead.model;

public class VLocation {
}
