package homeui

/** How far the home sheet opens: the whole flights list or half of it. */
enum class SheetState { Full, Half }
