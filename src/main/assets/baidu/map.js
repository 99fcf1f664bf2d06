/*
 * The map pages' drawing and search: positions are plotted on a canvas around a centre point
 * (about 1 km per 100 px at the start, widened to fit), branches come from BANK_BRANCHES
 * (bank_branches.js) within a radius, nearest first.
 */
var MapPage = (function () {
    var EARTH_RADIUS = 6378137;

    function rad(d) {
        return d * Math.PI / 180.0;
    }

    /** Distance in metres between two lat/lng points. */
    function distance(lat1, lng1, lat2, lng2) {
        var a = rad(lat1) - rad(lat2);
        var b = rad(lng1) - rad(lng2);
        var s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
            + Math.cos(rad(lat1)) * Math.cos(rad(lat2)) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }

    /** Branches within radius metres that match(branch) accepts, nearest first, at most limit. */
    function search(lat, lng, radius, limit, match) {
        var found = [];
        var list = window.BANK_BRANCHES || [];
        for (var i = 0; i < list.length; i++) {
            var b = list[i];
            if (!match(b)) {
                continue;
            }
            var d = distance(lat, lng, b.lat, b.lng);
            if (d <= radius) {
                found.push({branch: b, distance: d});
            }
        }
        found.sort(function (x, y) {
            return x.distance - y.distance;
        });
        return found.slice(0, limit);
    }

    function formatDistance(d) {
        return d < 1000 ? Math.round(d) + "米" : (d / 1000).toFixed(1) + "km";
    }

    /** Plots the points ({lat, lng, label, color}) on the canvas, centred on the first one. */
    function draw(canvas, points, lines) {
        var ctx = canvas.getContext("2d");
        canvas.width = canvas.clientWidth || 360;
        canvas.height = canvas.clientHeight || 300;
        ctx.fillStyle = "#EEF2F5";
        ctx.fillRect(0, 0, canvas.width, canvas.height);
        if (!points.length) {
            return;
        }
        var c = points[0];
        var maxD = 1000;
        for (var i = 1; i < points.length; i++) {
            maxD = Math.max(maxD, distance(c.lat, c.lng, points[i].lat, points[i].lng));
        }
        var scale = (Math.min(canvas.width, canvas.height) / 2 - 24) / maxD;
        function pos(p) {
            var dx = distance(c.lat, c.lng, c.lat, p.lng) * (p.lng < c.lng ? -1 : 1);
            var dy = distance(c.lat, c.lng, p.lat, c.lng) * (p.lat < c.lat ? -1 : 1);
            return {x: canvas.width / 2 + dx * scale, y: canvas.height / 2 - dy * scale};
        }
        ctx.strokeStyle = "#4A90E2";
        ctx.lineWidth = 4;
        for (var l = 0; lines && l < lines.length; l++) {
            var a = pos(lines[l][0]), b = pos(lines[l][1]);
            ctx.beginPath();
            ctx.moveTo(a.x, a.y);
            ctx.lineTo(b.x, b.y);
            ctx.stroke();
        }
        ctx.font = "12px sans-serif";
        for (var j = 0; j < points.length; j++) {
            var p = pos(points[j]);
            ctx.fillStyle = points[j].color || "#E5484D";
            ctx.beginPath();
            ctx.arc(p.x, p.y, j === 0 ? 7 : 5, 0, 2 * Math.PI);
            ctx.fill();
            if (points[j].label) {
                ctx.fillStyle = "#333333";
                ctx.fillText(points[j].label, p.x + 8, p.y + 4);
            }
        }
    }

    return {distance: distance, search: search, formatDistance: formatDistance, draw: draw};
})();
