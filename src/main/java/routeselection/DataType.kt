package routeselection

import app.selection.model.SelectionModel

/** The direction being chosen, in list or map, with what each end holds (CombineFunction kind 3). */
data class DataType(val navigationModel: NavigationModel, val selectionModel: SelectionModel)
