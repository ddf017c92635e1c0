package model

/** One action of the result screen's grid. */
class ActionItem(val id: Int, val icon: Int, val name: String)

/** One kind of the create grid; [kind] is its number 1..15. */
class CreateItem(val kind: Int, val image: Int, val name: String)
