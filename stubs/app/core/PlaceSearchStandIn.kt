/*
 * Stand-in for the place search service, which is not in the code: it answers from the JSON file
 * given to it (a list of places: name, address, latitude, longitude in map coordinates). A place
 * matches when its name or address holds the query. With no file, nothing matches.
 */
package app.core

import java.io.File
import kotlinx.serialization.builtins.ListSerializer

object PlaceSearchStandIn {
    @JvmStatic
    var places: File? = null

    fun search(query: String): List<RecentLocation> {
        val file = places ?: return emptyList()
        return ProfileJson.decodeFromString(ListSerializer(RecentLocation.serializer()), file.readText())
            .filter { it.name.contains(query, true) || it.address.contains(query, true) }
    }
}
