package metaitem

import java.nio.ByteBuffer
import metadata.MetadataList

/** One emoji's metadata table, read in place like the list that holds it. */
class MetadataItem(buffer: ByteBuffer, position: Int) : MetadataList(buffer, position)
