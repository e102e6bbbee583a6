package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class VirtualPositionRegistry {


    public final Map<String, CopyOnWriteArrayList<Waiter>> waitersByKey = new ConcurrentHashMap<>();

    public final List<Waiter> takeWaiters(AdWorker request) {
        String virtualPosId = request.getVirtualPosId();
        if (virtualPosId == null) {
            return null;
        }
        if (waitersByKey.containsKey(virtualPosId)) {
            CopyOnWriteArrayList<Waiter> waiters = waitersByKey.get(virtualPosId);
            if (waiters == null || waiters.isEmpty()) {
                return null;
            }
            Waiter waiter = new Waiter();
            Waiter.setRequest(waiter, request);
            waiters.remove(waiter);
            return waiters;
        }
        return null;
    }

    /**
     * 将{@link AdWorker}加入虚拟位等待队列。队列为空时由当前请求加载，加载结果分发给等待者
     *
     * @return true 已加入其他请求的等待队列，false 未加入或由当前请求自行加载
     */
    public boolean addWaiter(String virtualPosId, AdWorker request) {
        if (TextUtils.isEmpty(virtualPosId)) {
            return false;
        }
        CopyOnWriteArrayList<Waiter> waiters;
        if (waitersByKey.containsKey(virtualPosId)) {
            waiters = waitersByKey.get(virtualPosId);
            if (waiters == null) {
                waiters = new CopyOnWriteArrayList<>();
            }
        } else {
            waiters = new CopyOnWriteArrayList<>();
            waitersByKey.put(virtualPosId, waiters);
        }
        Waiter waiter = new Waiter();
        Waiter.setRequest(waiter, request);
        if (!waiters.isEmpty()) {
            if (waiters.contains(waiter)) {
                Waiter waiter1 = waiters.get(waiters.indexOf(waiter));
                if (Waiter.getRequest(waiter1) == request) {
                    return false;
                } else {
                    if (Waiter.isLoaderStarted(waiter1)) {
                        AdLog.info("ygsdk_AD_LOAD", "虚拟位已经有宿主AdWorker加载，重复添加，忽略");
                        return false;
                    }
                }
            }
            waiters.add(waiter);
            return true;
        }
        Waiter.setLoaderStarted(waiter, true);
        request.addListener(new AdLoadCallback(request) {
            @Override
            public void onAdLoaded() {
                List<Waiter> waiters1 = takeWaiters(request);
                if (waiters1 == null) {
                    return;
                }
                AdLoader loader = request.getCurrentLoader();
                if (loader != null) {
                    loader.j1();
                    for (Waiter waiter1 : waiters1) {
                        loader.S1y();
                        Waiter.getRequest(waiter1).loadWithLoader(loader);
                    }
                    waitersByKey.remove(request.getVirtualPosId());
                } else {
                    onAdFailed("加载失败");
                }
            }

            @Override
            public void onAdFailed(String errorMessage) {
                List<Waiter> waiters1 = takeWaiters(request);
                if (waiters1 == null) {
                    return;
                }
                for (Waiter waiter1 : waiters1) {
                    Waiter.getRequest(waiter1).getLoadListener().onAdFailed(errorMessage);
                }
                waitersByKey.remove(request.getVirtualPosId());
            }
        });
        request.markShowReady();
        waiters.add(waiter);
        return false;
    }

    /**
     * 判断请求是否可以复用loader
     */
    public boolean canReuseLoader(AdWorker request) {
        String virtualPosId = request != null ? request.getVirtualPosId() : null;
        if (virtualPosId == null) {
            return true;
        }
        AdLoader loader = request.getCurrentLoader();
        if (loader == null || loader.Z()) {
            return true;
        }
        if (loader.V()) {
            return false;
        }
        if (loader.k0()) {
            return false;
        }
        return true;
    }

    /**
     * 处理超时
     */
    public void onLoadTimeout(AdWorker request) {
        String virtualPosId = request != null ? request.getVirtualPosId() : null;
        if (virtualPosId == null) {
            return;
        }
        List<Waiter> waiters = takeWaiters(request);
        if (waiters != null) {
            for (Waiter waiter : waiters) {
                Waiter.getRequest(waiter).getLoadListener().onAdFailed("加载超时");
            }
        }
        waitersByKey.remove(virtualPosId);
    }

    public static class AdLoadCallback extends SimpleAdListener {
        public final AdWorker request;

        public AdLoadCallback(AdWorker request) {
            this.request = request;
        }
    }

    public static class Waiter {
        public AdWorker request;
        public boolean loaderStarted;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Waiter))
                return false;

            Waiter waiter = (Waiter) o;
            return request.equals(waiter.request);
        }

        public static AdWorker getRequest(Waiter waiter) {
            return waiter.request;
        }

        public static boolean isLoaderStarted(Waiter waiter) {
            return waiter.loaderStarted;
        }

        public static boolean setLoaderStarted(Waiter waiter, boolean loaderStarted) {
            waiter.loaderStarted = loaderStarted;
            return loaderStarted;
        }

        public static AdWorker setRequest(Waiter waiter, AdWorker request) {
            waiter.request = request;
            return request;
        }

        @Override
        public int hashCode() {
            return request.hashCode();
        }
    }

    public static class InstanceHolder {
        public static final VirtualPositionRegistry INSTANCE = new VirtualPositionRegistry();

        public static VirtualPositionRegistry getInstance() {
            return INSTANCE;
        }
    }

    public static VirtualPositionRegistry getInstance() {
        return InstanceHolder.getInstance();
    }
}
