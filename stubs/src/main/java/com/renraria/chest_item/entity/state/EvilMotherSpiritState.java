// Stand-in for chest_item's render state of this name.
package com.renraria.chest_item.entity.state;

public class EvilMotherSpiritState extends ChestItemRenderState {}
