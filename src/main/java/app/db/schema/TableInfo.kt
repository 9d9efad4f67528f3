package app.db.schema

import app.database.cursor.c_2
import java.util.TreeMap

class TableInfo(val name: String, val columns: Map<String, Column>, val foreignKeys: Set<ForeignKey>, val indices: Set<Index>?) {

    companion object {

        /**
         * The index_xinfo cursor is opened inside the loop over the index_list cursor, so both are
         * open at once and the outer one keeps its position.
         */
        fun a(connection: c_2, tableName: String): TableInfo {
            // A table that doesn't exist gives no result columns here, so columns becomes an empty
            // map rather than an error.
            val columns = connection.a("PRAGMA table_info(`$tableName`)").use { cursor ->
                if (cursor.columnCount <= 0) {
                    return@use emptyMap<String, Column>()
                }

                val columnNameIndex = cursor.getColumnIndex("name")
                val columnTypeIndex = cursor.getColumnIndex("type")
                val columnNotNullIndex = cursor.getColumnIndex("notnull")
                val columnPrimaryKeyIndex = cursor.getColumnIndex("pk")
                val columnDefaultValue = cursor.getColumnIndex("dflt_value")

                // Keyed by column name, so if a name repeats, the last row wins.
                buildMap<String, Column> {
                    while (cursor.moveToNext()) {
                        val name = cursor.getString(columnNameIndex)
                        val type = cursor.getString(columnTypeIndex)
                        val nonNull = cursor.getInt(columnNotNullIndex) != 0
                        // Per SQLite, pk is 0 for columns outside the primary key and otherwise
                        // the column's 1-based position within it.
                        val pkIndex = cursor.getInt(columnPrimaryKeyIndex)
                        val defaultValue = cursor.getString(columnDefaultValue)
                        val column = Column(name, type, nonNull, pkIndex, defaultValue, 2)
                        put(name, column)
                    }
                }
            }

            // Two passes over the same cursor: the first collects every row's id, seq, from and
            // to, and the second builds one ForeignKey per id, starting from its seq 0 row.
            val foreignKeys = connection.a("PRAGMA foreign_key_list(`$tableName`)").use { cursor ->
                val nonSequencedIdIndex = cursor.getColumnIndex("id")
                val nonSequencedSeqIndex = cursor.getColumnIndex("seq")
                val nonSequencedTableIndex = cursor.getColumnIndex("table")
                val nonSequencedOnDeleteIndex = cursor.getColumnIndex("on_delete")
                val nonSequencedOnUpdateIndex = cursor.getColumnIndex("on_update")
                val sequencedIdIndex = cursor.getColumnIndex("id")
                val sequencedSeqIndex = cursor.getColumnIndex("seq")
                val sequencedFromIndex = cursor.getColumnIndex("from")
                val sequencedToIndex = cursor.getColumnIndex("to")
                val result: List<ForeignKeyWithSequence> = buildList {
                    while (cursor.moveToNext()) {
                        val id = cursor.getInt(sequencedIdIndex)
                        val seq = cursor.getInt(sequencedSeqIndex)
                        val from = cursor.getString(sequencedFromIndex)
                        val to = cursor.getString(sequencedToIndex)
                        val keyWithSequence = ForeignKeyWithSequence(from, to, id, seq)
                        add(keyWithSequence)
                    }
                }
                // Sorting uses ForeignKeyWithSequence's natural ordering, which sets the order in
                // which the column lists below are filled.
                val unsequenced = result.sorted()
                // Rewinds to before the first row; without this the second loop would find the
                // cursor already exhausted and build no keys.
                cursor.moveToPosition(-1)

                buildSet<ForeignKey> {
                    while (cursor.moveToNext()) {
                        val seq = cursor.getInt(nonSequencedSeqIndex)
                        // A multi-column key has one row per column, and only the seq 0 row starts
                        // a key, so a key on (a, b) with rows seq 0 and seq 1 yields one
                        // ForeignKey.
                        if (seq != 0) continue
                        val id = cursor.getInt(nonSequencedIdIndex)
                        val columnNames = mutableListOf<String>()
                        val referenceColumnNames = mutableListOf<String>()
                        // Takes from and to from every row sharing this id, so columnNames and
                        // referenceColumnNames stay paired by position.
                        for (keyWithSequence in unsequenced) {
                            if (keyWithSequence.id == id) {
                                columnNames.add(keyWithSequence.from)
                                referenceColumnNames.add(keyWithSequence.to)
                            }
                        }
                        val target = cursor.getString(nonSequencedTableIndex)
                        val onDelete = cursor.getString(nonSequencedOnDeleteIndex)
                        val onUpdate = cursor.getString(nonSequencedOnUpdateIndex)
                        // Being a set, two identical foreign keys collapse into one.
                        val foreignKey = ForeignKey(target, onDelete, onUpdate, columnNames, referenceColumnNames)
                        add(foreignKey)
                    }
                }
            }

            val indices = connection.a("PRAGMA index_list(`$tableName`)").use { cursor ->
                val nameIndex = cursor.getColumnIndex("name")
                val originIndex = cursor.getColumnIndex("origin")
                val uniqueIndex = cursor.getColumnIndex("unique")

                if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                    return@use null
                }
                buildSet<Index> {
                    while (cursor.moveToNext()) {
                        // Only origin c, meaning indices made by CREATE INDEX, is kept; indices
                        // that come from UNIQUE or PRIMARY KEY constraints are skipped.
                        if ("c" != cursor.getString(originIndex)) {
                            continue
                        }
                        val name = cursor.getString(nameIndex)
                        val unique = cursor.getInt(uniqueIndex) == 1
                        val index = connection.a("PRAGMA index_xinfo(`$name`)").use { cursor ->
                            val seqnoIndex = cursor.getColumnIndex("seqno")
                            val columnIdIndex = cursor.getColumnIndex("cid")
                            val columnNameIndex = cursor.getColumnIndex("name")
                            val orderIndex = cursor.getColumnIndex("desc")
                            if (seqnoIndex == -1 || columnIdIndex == -1 || columnNameIndex == -1 || orderIndex == -1) {
                                return@use null
                            }
                            // TreeMaps keyed by seqno return their values in index column order,
                            // whatever order the rows arrive in.
                            val columns = TreeMap<Int, String>()
                            val orders = TreeMap<Int, String>()
                            while (cursor.moveToNext()) {
                                // Rows with a negative cid are skipped; SQLite uses these for the
                                // rowid and for expression columns.
                                if (cursor.getInt(columnIdIndex) < 0) {
                                    continue
                                }
                                val seqno = cursor.getInt(seqnoIndex)
                                val columnName = cursor.getString(columnNameIndex)
                                // desc is nonzero for a descending column, so an index on (b DESC,
                                // a) gives columns [b, a] and orders [DESC, ASC].
                                val order = if (cursor.getInt(orderIndex) > 0) "DESC" else "ASC"
                                columns[seqno] = columnName
                                orders[seqno] = order
                            }
                            val columnList = columns.values.toList()
                            val orderList = orders.values.toList()
                            Index(name, unique, columnList, orderList)
                        }
                        // One unreadable index makes the whole indices set null rather than
                        // dropping just that index.
                        if (index == null) {
                            return@use null
                        }
                        add(index)
                    }
                }
            }
            return TableInfo(tableName, columns, foreignKeys, indices)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TableInfo) {
            return false
        }
        val tableInfo = other
        if (name != tableInfo.name) {
            return false
        }
        if (columns != tableInfo.columns) {
            return false
        }
        if (foreignKeys != tableInfo.foreignKeys) {
            return false
        }
        val ownIndices = indices
        // Indices are compared only when both sides are non-null; with null on either side, a
        // match on name, columns and foreign keys is enough to return true.
        return if (ownIndices != null) {
            val otherIndices = tableInfo.indices
            if (otherIndices != null) {
                ownIndices == otherIndices
            } else {
                true
            }
        } else {
            true
        }
    }

    /**
     * Computes 31 * (31 * h(name) + h(columns)) + h(foreignKeys); indices are left out because
     * equals may ignore them.
     */
    override fun hashCode(): Int {
        return (31 * ((31 * name.hashCode()) + columns.hashCode())) + foreignKeys.hashCode()
    }

    override fun toString(): String {
        return "TableInfo{name='$name', columns=$columns, foreignKeys=$foreignKeys, indices=$indices}"
    }
}
