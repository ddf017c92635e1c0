package model

/** One action of the result screen's grid. */
class ActionItem(val id: Int, val icon: Int, val name: String)

/** One kind of the create grid; [icon] is the kind's number 1..15. */
class CreateItem(val icon: Int, val image: Int, val name: String)
