/*
 * Merges the paths of the shape contents that precede it into a single Path.
 * absorbPrecedingContents runs first, moving those path contents out of the caller's list into
 * contents. getPath then rebuilds resultPath on every call, either appending all paths or applying
 * a Path.Op between the first content and the union of the rest. The three Path fields are reused
 * across calls, so the returned resultPath is overwritten by the next getPath.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;

import com.airbnb.lottie.model.content.MergePaths;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class MergePathsContent implements PathNode, AbsorbingNode {

    public final Path firstPath = new Path();
    public final Path tempPath = new Path();
    public final Path resultPath = new Path();
    public final String name;
    public final List<PathNode> contents = new ArrayList<>();
    public final MergePaths mergePaths;

    public MergePathsContent(MergePaths mergePaths) {
        name = mergePaths.getName();
        this.mergePaths = mergePaths;
    }

    /**
     * Plain concatenation with no boolean operation; overlapping shapes simply coexist in one
     * path.
     */
    public final void mergeAllPaths() {
        for (int i = 0; i < contents.size(); i++) {
            resultPath.addPath(contents.get(i).getPath());
        }
    }

    @Override public Path getPath() {
        resultPath.reset();

        // A hidden merge yields the path emptied by the reset above.
        if (mergePaths.isHidden()) {
            return resultPath;
        }

        switch (mergePaths.getMode()) {
            case MERGE:
                mergeAllPaths();
                break;
            case ADD:
                combinePaths(Path.Op.UNION);
                break;
            case SUBTRACT:
                // Path.op with REVERSE_DIFFERENCE keeps the second path minus the first, so the
                // union of the later contents loses the area of contents[0].
                combinePaths(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                combinePaths(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                combinePaths(Path.Op.XOR);
                break;
        }

        return resultPath;
    }

    /**
     * If this node is not in the list, the first loop runs back to the start and nothing is
     * absorbed. Walking backward puts the nearest preceding content at index 0: for [A, B, this],
     * contents becomes [B, A]. Only PathNode entries are removed; other contents stay in the
     * caller's list.
     */
    @Override public void absorbPrecedingContents(ListIterator<ContentNode> iterator) {
        // Move back to this content; everything before it gets absorbed.
        while (iterator.hasPrevious() && iterator.previous() != this) {

        }
        while (iterator.hasPrevious()) {
            ContentNode pendingContent = iterator.previous();
            if (pendingContent instanceof PathNode) {
                contents.add((PathNode) pendingContent);
                iterator.remove();
            }
        }
    }

    /**
     * Forwards the neighbouring contents to every absorbed path content.
     */
    @Override public void setContents(List<ContentNode> contentsBefore,
            List<ContentNode> contentsAfter) {
        for (int i = 0; i < contents.size(); i++) {
            contents.get(i).setContents(contentsBefore, contentsAfter);
        }
    }

    /**
     * Path.op needs API level 19, hence the KitKat target. At least one absorbed content is
     * required, because contents.get(0) is read unconditionally.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final void combinePaths(Path.Op op) {
        // All contents after the first are collected into tempPath (last to second),
        // the first content into firstPath, then the op is applied between the two.
        tempPath.reset();
        firstPath.reset();
        for (int i = contents.size() - 1; i >= 1; i--) {
            PathNode content = contents.get(i);
            if (content instanceof GroupNode) {
                GroupNode contentGroup = (GroupNode)content;
                List<PathNode> paths = contentGroup.getPathNodes();
                for (int j = paths.size() - 1; j >= 0; j--) {
                    Path path = paths.get(j).getPath();
                    // Group children are mapped through the group's matrix so they line up with
                    // the non-group contents before combining.
                    path.transform(contentGroup.getTransformMatrix());
                    tempPath.addPath(path);
                }
            } else {
                tempPath.addPath(content.getPath());
            }
        }

        PathNode content = contents.get(0);
        if (content instanceof GroupNode) {
            GroupNode contentGroup = (GroupNode)content;
            List<PathNode> paths = contentGroup.getPathNodes();
            for (int i = 0; i < paths.size(); i++) {
                Path path = paths.get(i).getPath();
                path.transform(contentGroup.getTransformMatrix());
                firstPath.addPath(path);
            }
        } else {
            // set copies the content's path into firstPath instead of appending to it.
            firstPath.set(content.getPath());
        }
        resultPath.op(firstPath, tempPath, op);
    }

    @Override public String getName() {
        return name;
    }
}
