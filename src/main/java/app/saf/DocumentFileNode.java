/*
 * Wraps a Storage Access Framework document URI and answers questions about it by querying the
 * content resolver. A root node comes from fromTreeUri, and listFiles builds child nodes under the
 * same tree with this node as parent. The node holds only its URI, so each call queries again.
 * Failures are swallowed rather than thrown: listFiles returns what it gathered, exists returns
 * false and delete does nothing.
 */
package app.saf;

import app.lifecycle.ContentResolverHelper;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;

public final class DocumentFileNode {
  public final DocumentFileNode parent;
  public final Context context;
  public final Uri uri;

  public DocumentFileNode(DocumentFileNode parent,  Context context, Uri uri) {
    this.parent = parent;
    this.context = context;
    this.uri = uri;
  }

  public static DocumentFileNode fromTreeUri(Context context, Uri result) {
    String documentId = DocumentsContract.getTreeDocumentId(result);
    String id;
    
    // When the URI already points at a document inside the tree, that document is used. Otherwise
    // the tree's root document is used.
    if(DocumentsContract.isDocumentUri(context, result)) {
      id = DocumentsContract.getDocumentId(result);
    }
    else {
      id = documentId;
    }
    
    final Uri buildUri = DocumentsContract.buildDocumentUriUsingTree(result, id);
    
    return new DocumentFileNode(null, context, buildUri);
  }
  
  public boolean isDirectory() {
    Context context = this.context;
    String mimeType = ContentResolverHelper.queryString(context, this.uri, DocumentsContract.Document.COLUMN_MIME_TYPE);
    // A document whose MIME type is anything else, or missing, counts as not a directory.
    return "vnd.android.document/directory".equals(mimeType);
  }

  public DocumentFileNode[] listFiles() {
    final Context context = this.context;
    final ContentResolver resolver = context.getContentResolver();
    final Uri treeUri = uri;
    // The children query is built from this node's own document ID within its tree, so it lists
    // one level only.
    final Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getDocumentId(uri));

    final String COLUMN_DOCUMENT_ID = DocumentsContract.Document.COLUMN_DOCUMENT_ID;

    ArrayList<Uri> result = new ArrayList<>();

    Cursor cursor = null;
    try {
      cursor = resolver.query(childrenUri, new String[]{COLUMN_DOCUMENT_ID}, null, null, null);

      while(cursor.moveToNext()) {
        // only the document id column was requested, so it is at index 0
        final String documentId = cursor.getString(0);

        final Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
        result.add(documentUri);
      }
    }
    catch (Exception e) {
      e.toString();
    }
    finally {
      ContentResolverHelper.closeQuietly(cursor);
    }

    // Each child node shares this node's context and has this node as its parent.
    final Uri[] uris = result.toArray(new Uri[result.size()]);
    final DocumentFileNode[] nodes = new DocumentFileNode[uris.length];
    for(int i = 0; i < uris.length; i++) {
      nodes[i] = new DocumentFileNode(this, context, uris[i]);
    }

    return nodes;
  }

  public boolean exists() {
    Uri documentUri = uri;
    final ContentResolver contentResolver = context.getContentResolver();
    final String[] projection = {DocumentsContract.Document.COLUMN_DOCUMENT_ID};
    
    boolean exists = false;
    
    Cursor cursor = null;
    
    try {
      cursor = contentResolver.query(documentUri, projection, null, null, null);
  
      int count = cursor.getCount();
      
      // A query that returns one or more rows means the document exists. A failed query leaves the
      // result false.
      exists = count > 0;
    }
    catch (Exception e) {
      e.toString();
    }
    finally {
      ContentResolverHelper.closeQuietly(cursor);
    }
    
    return exists;
  }
  
  public void delete() {
    try {
      DocumentsContract.deleteDocument(context.getContentResolver(), uri);
    }
    catch (Exception e) {
      // deletion failures are ignored
    }
  }

  /**
   * Returns the document's display-name column as the helper reports it.
   */
  public String getName() {
    return ContentResolverHelper.queryString(this.context, this.uri, DocumentsContract.Document.COLUMN_DISPLAY_NAME);
  }
}
