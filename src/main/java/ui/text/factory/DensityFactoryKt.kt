/*
 * Builds a Density from an integer density, an integer font scale and a callback taking a
 * TextUnit, by passing the three arguments through remainder-selected dispatch to the DensityImpl
 * constructor.
 */
package ui.text.factory

import app.loader.RandomSource3

private  val nFactory:Int get() = 0xebdd660 xor RandomSource3.nextInt3()
public fun createDensity(
    density: Int,
    fontScale: Int,
    fontLinearScale: (sp: TextUnit) -> Unit,
): Density {
    return dispatchStatic(682478,density,fontScale,fontLinearScale) as Density
}
public fun dispatchStatic(a:Int, vararg b:Any?):Any?{
    when(a%nFactory){
        1-> return DensityImpl(
            b[0] as Int,
            b[1] as Int,
            b[2] as Function1<TextUnit,Unit>
        )
    }
    return null
}
