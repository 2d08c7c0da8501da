/*
 * Orders instances by title alone in String order; sortKey and path play no part.
 */
package app.organizer.tasks;

public final class SortedName implements Comparable {
    public String sortKey;
    public String path;
    public String title;

    @Override
    public final int compareTo(Object obj) {
        String str = ((SortedName) obj).title;

        return this.title.compareTo(str);
    }
}
